package app.ads.client;

import java.util.ArrayList;
import java.util.Collection;

public final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    // shared by every message whose list is still empty, so it is never changed
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(false);

    private final boolean modifiable;

    private ProtoArrayList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    ProtoArrayList(Collection<E> items) {
        super(items);
        this.modifiable = true;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public boolean add(E item) {
        if (!modifiable) throw new UnsupportedOperationException();
        return super.add(item);
    }
}
