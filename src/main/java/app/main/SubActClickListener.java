/*
 * Click handler for a MainActivity drawer entry: it starts SubAct and then closes the drawer.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belvedex.max.func.SubAct;

import java.util.Objects;

import app.binding.MainDrawerBinding;

public final class SubActClickListener implements View.OnClickListener {
    public final MainActivity host;

    @Override
    public final void onClick(View view) {
        MainActivity host = this.host;
        Objects.requireNonNull(host);
        // The activity starts before the drawer closes; closing it assumes the host's binding is a
        // MainDrawerBinding.
        host.startActivity(new Intent(host, SubAct.class));
        ((MainDrawerBinding) host.binding).drawerLayout.close();
    }

    public SubActClickListener(MainActivity host) {
        this.host = host;
    }
}
