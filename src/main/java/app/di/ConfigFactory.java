/*
 * Assembles a new ConfigResult from twelve providers on each get call. Eight are asked for values
 * through get, and four are cast to holder types (ContextHolder, ConfigHolder, NetworkHolder,
 * ViewInfoSource) and read directly. Values are gathered in a fixed order and passed to the
 * ConfigResult constructor in that same order.
 */
package app.di;

import android.content.Context;

import app.consent.ui.Provider;

public final class ConfigFactory implements Factory {
    public final Provider contextProvider;
    public final Provider settingsProvider;
    public final Provider signalProvider;
    public final Provider appProvider;
    public final Provider clockProvider;
    public final Provider adsProvider;
    public final Provider storageProvider;
    public final Provider infoProvider;
    public final Provider walletProvider;
    public final Provider holderProvider;
    public final Provider txProvider;
    public final Provider viewInfoProvider;

    public ConfigFactory(Provider contextProvider, Provider settingsProvider, Provider signalProvider, Provider appProvider, Provider clockProvider, Provider adsProvider, Provider storageProvider, Provider infoProvider, Provider walletProvider, Provider holderProvider, Provider txProvider, Provider viewInfoProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.adsProvider = adsProvider;
        this.storageProvider = storageProvider;
        this.infoProvider = infoProvider;
        this.walletProvider = walletProvider;
        this.holderProvider = holderProvider;
        this.txProvider = txProvider;
        this.viewInfoProvider = viewInfoProvider;
    }

    @Override
    public final Object get() {
        // contextProvider, settingsProvider, holderProvider and viewInfoProvider are cast rather
        // than asked for a value. Each must be an instance of its holder type, or get throws
        // ClassCastException.
        Context context = ((ContextHolder) contextProvider).getContext();
        ConfigValue configValue = ((ConfigHolder) settingsProvider).getConfig();
        Settings settings = (Settings) signalProvider.get();
        GroupValue groupValue = (GroupValue) appProvider.get();
        TimeSourceValue timeSource = (TimeSourceValue) clockProvider.get();
        FlagSet flagSet = (FlagSet) adsProvider.get();
        StorageValue storageValue = (StorageValue) storageProvider.get();
        InfoValue infoValue = (InfoValue) infoProvider.get();
        WalletValue walletValue = (WalletValue) walletProvider.get();
        // holderProvider adds no value of its own to the result. Instead, its context's scheduler,
        // cast to Context, becomes a fresh ProviderInfo on each call.
        ComponentContext componentContext = ((NetworkHolder) holderProvider).context;

        ProviderInfo providerInfo = new ProviderInfo((Context) componentContext.scheduler);
        TxValue txValue = (TxValue) txProvider.get();
        ViewInfo viewSource = ((ViewInfoSource) viewInfoProvider).get();
        return new ConfigResult(context, configValue, settings, groupValue, timeSource, flagSet, storageValue, infoValue, walletValue, providerInfo, txValue, viewSource);
    }
}
