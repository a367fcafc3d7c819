// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has met.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final List<String> criteria;
    private final Set<String> done = new HashSet<>();

    public AdvancementProgress(List<String> criteria) {
        this.criteria = criteria;
    }

    /** Done once every criterion is met. */
    public boolean m_8193_() {
        // Needs every criterion here, ignoring Minecraft's requirement groups.
        return !criteria.isEmpty() && done.containsAll(criteria);
    }

    public Iterable<String> m_8219_() {
        return criteria.stream().filter(criterion -> !done.contains(criterion)).toList();
    }

    public boolean grant(String criterion) {
        return criteria.contains(criterion) && done.add(criterion);
    }
}
