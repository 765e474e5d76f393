// Stand-in for Minecraft: holds only what this project calls.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final Map<ResourceLocation, TagKey<Block>> TAGS = new ConcurrentHashMap<>();

    /** The tag as read once from the class path. */
    public static TagKey<Block> create(ResourceLocation name) {
        // Members are read from the class path on first use here, unlike Minecraft, where create
        // only names the tag and data pack loading fills it.
        return TAGS.computeIfAbsent(name, BlockTags::read);
    }

    /** Reads the tag from every data/NAMESPACE/tags/blocks/PATH.json on the class path, merging their "values". */
    private static TagKey<Block> read(ResourceLocation name) {
        Set<ResourceLocation> values = new HashSet<>();
        try {
            Enumeration<URL> files = BlockTags.class.getClassLoader().getResources("data/" + name.namespace() + "/tags/blocks/" + name.path() + ".json");
            while (files.hasMoreElements())
                try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
                        values.add(new ResourceLocation(value.getAsString()));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new TagKey<>(name, values);
    }
}
