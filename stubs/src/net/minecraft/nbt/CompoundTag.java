// Stand-in for the game's CompoundTag: named values; booleans are kept as bytes, as in the game.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128344_(String key, byte value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public void m_128356_(String key, long value) { tags.put(key, value); }

    public void m_128385_(String key, int[] value) { tags.put(key, value); }

    public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }

    public Tag m_128365_(String key, Tag value) { return (Tag) tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Only a byte entry counts as true; the game reads any numeric tag.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof Byte b && b != 0; }

    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public long m_128454_(String key) { return tags.get(key) instanceof Long l ? l : 0; }

    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    /**
     * Ignores the type argument; the game gives an empty list when the elements are of another
     * type.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    @Override
    public String toString() {
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? "\"" + s + "\""
                : e.getValue() instanceof int[] a ? Arrays.toString(a) : e.getValue())).collect(Collectors.joining(",", "{", "}"));
    }
}
