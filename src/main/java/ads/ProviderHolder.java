/*
 * Holds two separate shared instances and a one-element elevation attribute array; zza_4 returns
 * the object produced by a static accessor chain, and zza_3 casts its argument to nx and calls zzb
 * on it.
 */
package ads;

import Uov5DH.ms3P_2;

import com.applovin.sdk.R;

import app.di.a00;
import app.di.nx;

import s9DZd.FfCRUM_2;
import s9DZd.UIQU_2;
import s9DZd.Uac_2;

public final class ProviderHolder implements a00, UIQU_2 {
    public static final int[] elevationAttrs = new int[]{R.attr.elevation};
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public static final ProviderHolder ALTERNATE_INSTANCE = new ProviderHolder();

    @Override
    public Object zza_4() {
        Uac_2 config = FfCRUM_2.BD1Hn4;
        Object instance = ms3P_2.Ca4v.zza().zza();
        return instance;
    }

    @Override
    public void zza_3(Object object) {
        ((nx) object).zzb();
    }
}
