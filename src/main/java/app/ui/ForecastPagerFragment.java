/*
 * Pages through the saved cities with one child fragment per city, and announces each selected
 * page on the default EventBus. initViews rebuilds everything: it removes fragments left in an
 * earlier adapter, builds pages from CityManager's list through createPageFragment and picks a
 * starting page. showPage later replaces one page in place and selects it. onPageSelected reads
 * cityList, which initViews sets.
 */
package app.ui;

import adapter.CityPagerAdapter;
import app.base.BaseItemDelegate;
import app.binding.PagerBinding;
import org.greenrobot.eventbus.EventBus;
import app.events.PageSelectedEvent;
import app.events3.AccountStore;
import manager.CityManager;
import model.CityItem;
import strings.StringDecoder;
import app.util3.PrefsStore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import java.util.ArrayList;
import java.util.List;

public class ForecastPagerFragment extends BaseItemDelegate implements ViewPager.OnPageChangeListener {

    /**
     * Argument keys read in initViews; argAutoScroll is also copied into each page's own
     * arguments.
     */
    public static final String argSelectLast = StringDecoder.decode("");
    public static final String argAutoScroll = StringDecoder.decode("");

    public CityPagerAdapter adapter;
    public List<CityItem> cityList;
    /**
     * When true, initViews opens on the last page instead of page 0 or 1.
     */
    public boolean selectLast;

    public ForecastPagerFragment() {
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.ch, null, false);
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.a3t);
        if (viewPager != null) {
            return new PagerBinding((ConstraintLayout) inflate, viewPager);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.a3t);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void initViews() {
        boolean autoScroll = false;
        if (getArguments() != null) {
            boolean selectLastArg = getArguments().getBoolean(argSelectLast);
            this.selectLast = selectLastArg;
            autoScroll = getArguments().getBoolean(argAutoScroll, false);
            StringDecoder.decode("");
        }
        CityPagerAdapter adapter = this.adapter;
        // Fragments from a previous adapter are removed one transaction each, from last to first,
        // before new pages are built. commitAllowingStateLoss lets this run even after state was
        // saved.
        if (adapter != null && adapter.fragmentManager != null && adapter.fragments != null && !adapter.fragments.isEmpty()) {
            for (int size = adapter.fragments.size() - 1; size >= 0; size--) {
                Fragment fragment = (Fragment) adapter.fragments.get(size);
                FragmentTransaction beginTransaction = adapter.fragmentManager.beginTransaction();
                beginTransaction.remove(fragment);
                beginTransaction.commitAllowingStateLoss();
            }
            adapter.fragments.clear();
        }
        AccountStore instance = AccountStore.getInstance();
        this.cityList = CityManager.getInstance().getCities();
        ArrayList<Fragment> arrayList = new ArrayList<>();

        int i = 0;
        for (CityItem locationInfo : this.cityList) {
            arrayList.add(createPageFragment(locationInfo, i++, autoScroll));
        }

        boolean isFirstRunMarked = PrefsStore.isFirstRunMarked();
        // Start at page 0 when the first-run flag is set or an account is active; otherwise start
        // at page 1.
        boolean startAtFirst = (isFirstRunMarked || instance.hasActiveAccount());

        // A new adapter wraps the fresh pages, and the offscreen limit set next equals the page
        // count, so every city page stays created while swiping.
        this.adapter = new CityPagerAdapter(getChildFragmentManager(), arrayList);

        ((PagerBinding) this.binding).pager.setAdapter(this.adapter);
        ((PagerBinding) this.binding).pager.setOffscreenPageLimit(arrayList.size());
        ((PagerBinding) this.binding).pager.setOnPageChangeListener(this);
        ViewPager viewPager = ((PagerBinding) this.binding).pager;
        int currentItem;
        // With three cities, selectLast gives index 2; with no cities it gives -1.
        if (this.selectLast) {
            currentItem = arrayList.size() - 1;
        } else {
            currentItem = (startAtFirst ? 0 : 1);
        }
        viewPager.setCurrentItem(currentItem);
    }

    public void showPage(@Nullable CityItem locationModel, int i, boolean autoScroll) {
        // States below CREATED are INITIALIZED and DESTROYED, and in either of them nothing is
        // changed.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) < 0) {
            return;
        }
        if (locationModel != null) {
            CityPagerAdapter adapter = this.adapter;
            Fragment pageFragment = createPageFragment(locationModel, i, autoScroll);
            // The page at index i is replaced rather than inserted, so i must already be a page
            // index.
            adapter.fragments.set(i, pageFragment);
            adapter.notifyDataSetChanged();

            // Raising the offscreen limit by one and setting it back makes the ViewPager lay its
            // pages out again with the new fragment. This is skipped while the pager has a pending
            // redraw.
            if (autoScroll && !((PagerBinding) this.binding).pager.isDirty()) {
                int count = this.adapter.getCount();

                ((PagerBinding) this.binding).pager.setOffscreenPageLimit(count + 1);
                ((PagerBinding) this.binding).pager.setOffscreenPageLimit(count);
            }
        }

        // ViewPager does not report a selection when the current item is set to itself, so
        // onPageSelected is called directly to still post the event.
        if (((PagerBinding) this.binding).pager.getCurrentItem() == i) {
            onPageSelected(i);
        } else {
            ((PagerBinding) this.binding).pager.setCurrentItem(i);
        }
    }

    public final Fragment createPageFragment(CityItem account, int i, boolean autoScroll) {
        boolean isFirstRunMarked = PrefsStore.isFirstRunMarked();

        // A city with an empty cityId gets a DetailHeaderFragment until the first-run flag is set;
        // after that every city gets a WeatherHomeFragment.
        if (TextUtils.isEmpty(account.cityId) && !isFirstRunMarked) {
            return new DetailHeaderFragment();
        }
        Fragment fragment = new WeatherHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), account.cityId);
        bundle.putString(StringDecoder.decode(""), account.name);
        bundle.putString(StringDecoder.decode(""), account.description);
        bundle.putDouble(StringDecoder.decode(""), account.latitude);
        bundle.putDouble(StringDecoder.decode(""), account.longitude);
        // Besides the city's id, name, description and coordinates, the page receives its own
        // index and the autoScroll flag.
        bundle.putInt(StringDecoder.decode(""), i);

        bundle.putBoolean(argAutoScroll, autoScroll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {

        List<CityItem> list = this.cityList;

        // Guards against a null list before initViews and any index past its end.
        if (list != null && i < list.size()) {
            CityItem locationModel = this.cityList.get(i);
            EventBus.getDefault().post(new PageSelectedEvent(i, locationModel));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
