// Stand-in for Minecraft's Advancement: an id and the names of its criteria, read from its JSON file.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final List<String> criteria;

    public Advancement(ResourceLocation id, List<String> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    /** Reads data/<namespace>/advancements/<path>.json from the classpath; null when there is none. */
    public static Advancement read(ResourceLocation id) {
        String file = "/data/" + id.getNamespace() + "/advancements/" + id.m_135815_() + ".json";
        InputStream in = Advancement.class.getResourceAsStream(file);
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Advancement(id, List.copyOf(JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("criteria").keySet()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ResourceLocation getId() {
        return id;
    }

    public List<String> getCriteria() {
        return criteria;
    }
}
