package app.core;

import java.util.ArrayList;
import java.util.List;

public class LongSlots {

    public final int stride;
    public List<Long> values;


    public LongSlots(int initialCapacity, int stride) {
        this.stride = stride;
        this.values =new ArrayList<>(initialCapacity);
        // pre-fill so every slot can be read or set by index
        for(int i=0;i<initialCapacity;i++){
            values.add(0L);
        }
    }


}
