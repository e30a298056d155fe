/*
 * Base for a store of indexed resources, pairing payload info and an entry list with abstract
 * accessors that subclasses supply.
 */
package viet;

import app.index.ResourceIndex;

import java.io.InputStream;
import java.util.List;

public abstract class ResourceStore {
    public HttpPayload info;
    public List<ResourceIndex.Entry> entries;



    /**
     * Linear scan returning the first entry whose key equals path; a null path, null or empty
     * entries, or no match all give null.
     */
    public ResourceIndex.Entry findEntry(String path) {
        if (path == null) return null;
        if(entries!=null&&entries.size()>0){
            for (ResourceIndex.Entry e : entries) {
                if (path.equals(e.key)) return e;
            }
        }

        return null;
    }

    public abstract String getBasePath();
    public abstract String resolve(String folder, String fileName);
    public abstract InputStream openStream();
    public abstract int count();
    public abstract String getTag();

    public abstract boolean isEnabled();
}
