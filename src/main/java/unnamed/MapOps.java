/*
 * Adapts ProtoMap to the generic map-field operations interface. Mutability is a flag on the map
 * that toImmutable clears in place. merge copies the source into the destination, first replacing
 * an immutable destination with a mutable copy, so callers must keep the returned object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapOps implements MapOperations {

    /** {@inheritDoc} */
    public Object newEmpty(Object messageDefaultEntry) {
        ProtoMap<?, ?> emptyMap =
                ProtoMap.EMPTY_MAP;
        // Each call returns a new mutable copy, so the shared empty map itself is never modified.
        return emptyMap.mutableCopy();
    }

    /** {@inheritDoc} */
    public MapMetadata<?, ?> getDescriptor(Object metadata) {
        throw new NoSuchMethodError();
    }

    /** {@inheritDoc} */
    public boolean isImmutable(Object mapField) {
        // A map counts as immutable exactly when its isMutable flag is false.
        return !((ProtoMap<?, ?>) mapField).isMutable;
    }

    /** {@inheritDoc} */
    public Object toImmutable(Object mapField) {
        ((ProtoMap<?, ?>) mapField).isMutable = false;
        // Freezes the given map in place and returns the same object rather than a copy.
        return mapField;
    }

    /** {@inheritDoc} */
    public int serializedSize(int number, Object mapField, Object metadata) {
        ProtoMap<?, ?> map = (ProtoMap<?, ?>) mapField;
        if (map.isEmpty()) {
            return 0;
        }
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    /** {@inheritDoc} */
    public Object merge(Object destMapField, Object srcMapField) {
        return mergeFromTwoStructures(
                (ProtoMap<Object, Object>) destMapField,
                (ProtoMap<Object, Object>) srcMapField);
    }

    /** {@inheritDoc} */
    public Map<?, ?> forMutableMapData(Object mapField) {
        // Both map views return the field object itself, so edits through either one change the
        // field directly.
        return (ProtoMap<?, ?>) mapField;
    }

    /** {@inheritDoc} */
    public Map<?, ?> forMapData(Object mapField) {
        return (ProtoMap<?, ?>) mapField;
    }

    /**
     * Copies from {@code sourceProtoMap} into {@code destinationProtoMap} and returns updated {@code
     * destinationProtoMap}.
     *
     * @return modified {@code destinationProtoMap}.
     */
    private static <K, V> ProtoMap<K, V> mergeFromTwoStructures(
            ProtoMap<K, V> destinationProtoMap, ProtoMap<K, V> sourceProtoMap) {
        // An empty source returns the destination untouched, even if it is immutable.
        if (!sourceProtoMap.isEmpty()) {
            if (!destinationProtoMap.isMutable) {
                // Here the destination is replaced by a copy, so the original object passed in is
                // left unmodified.
                destinationProtoMap = destinationProtoMap.mutableCopy();
            }
            destinationProtoMap.ensureMutable();
            if (!sourceProtoMap.isEmpty()) {
                destinationProtoMap.putAll(sourceProtoMap);
            }
        }
        return destinationProtoMap;
    }
}
