package app.ads.client;

import java.util.List;

/**
 * A message's repeated field: a list that may be frozen.
 */
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
