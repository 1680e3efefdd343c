/*
 * Adapts a RemoteConfig2 to the SoomlaConnector base: the short accessor overrides return the
 * config's name, host, path, scheme, label and item names, and SDK versions come from the
 * BridgeBase. c() first loads the config's web-view script, either the inline text or a URL and
 * key, then registers one AdsConnectorListener for each enabled network entry. Each listener gets
 * a Scope from buildAdEntry, which chains entries by display name.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.soomla.traceback.IAgent;
import com.soomla.traceback.SoomlaConnector;

import java.util.List;

public final class AdConnector extends SoomlaConnector {
    public RemoteConfig2 config;
    public EventSink2 listener;
    public BridgeBase agentProvider;

    public AdConnector(Context context, RemoteConfig2 config, IAgent iAgent, EventSink2 agentListener, BridgeBase iAgentAdAdapter) {
        super(context, iAgent);
        this.config = config;
        this.listener = agentListener;
        this.agentProvider = iAgentAdAdapter;
    }

    /**
     * Builds a Scope for this entry whose second argument is the Scope of the item-map entry named
     * by its display name, recursing until a lookup finds nothing.
     */
    public final Scope buildAdEntry(NetworkConfig networkConfig) {
        // A null entry yields null, which ends the recursion and leaves the innermost Scope with a
        // null second argument.
        if (networkConfig == null) {
            return null;
        }
        return new Scope(networkConfig, buildAdEntry(this.config.getItemMap().get(networkConfig.getDisplayName())));
    }

    @Override
    public final String b() {
        return this.config.getName();
    }

    @Override
    public final void c() {
        OptionsBlock options = this.config.getOptions();
        // When there are no options, the script step is skipped and listeners are still
        // registered.
        if (options != null) {
            // Inline script text takes precedence; only an empty or null script falls back to
            // loading by URL and key.
            if (TextUtils.isEmpty(options.getScript())) {
                loadWebViewJs(null, options.getScriptUrl(), options.getScriptKey());
            } else {
                loadWebViewJs(options.getScript());
            }
        }
        for (String str : this.config.getItemMap().keySet()) {
            NetworkConfig items = this.config.getItemMap().get(str);
            if (items.isEnabled()) {
                Scope networkConfig = buildAdEntry(items);
                // Every listener shares this connector, the event sink and the bridge, and gets
                // the full item list along with its own Scope.
                addAdListener(new AdsConnectorListener(this, this.listener, this.agentProvider, networkConfig, this.config.getItems()));
            }
        }
    }

    @Override
    public final String sdkVersion() {
        return this.agentProvider.getSdkVersion();
    }

    @Override
    public final String e() {
        return this.config.getHost();
    }

    @Override
    public final String f() {
        return this.config.getPath();
    }

    @Override
    public final String g() {
        return this.config.getScheme();
    }

    @Override
    public final List<String> getAdFields() {
        return this.config.getItemNames();
    }

    @Override
    public final String getFullSdkVersion() {
        return this.agentProvider.getFullSdkVersion();
    }

    @Override
    public final String a() {
        return this.config.getLabel();
    }
}
