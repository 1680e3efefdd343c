package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public final class Scope {
    public NetworkConfig frame;
    public Scope parent = null;

    public Scope(NetworkConfig frame, Scope parent) {
        this.parent = parent;
        this.frame = frame;
    }

    public final Scope getParent() {
        return this.parent;
    }

    public final String getName() {
        return this.frame.getName();
    }

    public final List<ContentEntry> getAllFunctions() {
        List<ContentEntry> lfs = new ArrayList<>(this.frame.getEntries());
        if (this.parent != null) {
            lfs.addAll(this.parent.getAllFunctions());
        }
        return lfs;
    }

    public final List<String> getAllVariableNames() {
        List<String> vars = new ArrayList<>(this.frame.getTags());
        if (this.parent != null) {
            vars.addAll(this.parent.getAllVariableNames());
        }
        return vars;
    }

    public final EncryptedConfig findVariable(String name) {
        Scope current = this;
        do {
            EncryptedConfig v = current.frame.getSubConfigs().get(name);
            if (v != null) {
                return v;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }

    public final AdItem findFunction(String name) {
        Scope current = this;
        do {
            AdItem lf = current.frame.getExtrasByKey().get(name);
            if (lf != null) {
                return lf;
            }
            current = current.parent;
        } while (current != null);
        return null;
    }
}
