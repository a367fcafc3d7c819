// Stand-in for Minecraft's TagKey: a named tag, here holding its members itself.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final Set<T> members;

    /** The location names the tag; the stand-in looks tags up by their field, not by it. */
    @SafeVarargs
    public TagKey(ResourceLocation location, T... members) {
        this.members = Set.of(members);
    }

    public boolean contains(T value) {
        return members.contains(value);
    }
}
