package app.di;

import android.content.Context;

/**
 * The twelve parts that ConfigFactory gathers.
 */
public final class ConfigResult {
    public final Context context;
    public final ConfigValue config;
    public final Settings settings;
    public final GroupValue group;
    public final TimeSourceValue timeSource;
    public final FlagSet flags;
    public final StorageValue storage;
    public final InfoValue info;
    public final WalletValue wallet;
    public final ProviderInfo providerInfo;
    public final TxValue tx;
    public final ViewInfo viewInfo;

    public ConfigResult(Context context, ConfigValue config, Settings settings, GroupValue group, TimeSourceValue timeSource, FlagSet flags, StorageValue storage, InfoValue info, WalletValue wallet, ProviderInfo providerInfo, TxValue tx, ViewInfo viewInfo) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.group = group;
        this.timeSource = timeSource;
        this.flags = flags;
        this.storage = storage;
        this.info = info;
        this.wallet = wallet;
        this.providerInfo = providerInfo;
        this.tx = tx;
        this.viewInfo = viewInfo;
    }
}
