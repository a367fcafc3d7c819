// Stand-in for Minecraft's Advancement: the names of its criteria, read from its JSON file.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final List<String> criteria;

    public Advancement(List<String> criteria) {
        this.criteria = criteria;
    }

    /** Reads data/<namespace>/advancements/<path>.json from the classpath; null when there is none. */
    public static Advancement read(ResourceLocation id) {
        // Reads the JSON straight from the classpath, whereas the game loads advancements from
        // data packs through its advancement manager.
        String file = "/data/" + id.getNamespace() + "/advancements/" + id.m_135815_() + ".json";
        InputStream in = Advancement.class.getResourceAsStream(file);
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Advancement(List.copyOf(JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("criteria").keySet()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> getCriteria() {
        return criteria;
    }
}
