// Stand-in for Bukkit's plugin base: config.yml lives in plugins/<class name>/
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final File configFile = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
    private Config config;

    public abstract void onEnable();

    public Config getConfig() {
        if (config == null) {
            // This reads only the bundled config.yml, unlike Bukkit, which loads the data-folder
            // file and uses the bundled one as defaults.
            config = new Config();
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    public void saveDefaultConfig() {
        try {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            getConfig().putAll(new Yaml().load(new FileInputStream(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Config extends HashMap<String, Object> {
        public Config options() { return this; }
        public Config copyDefaults(boolean copy) { return this; }
        public int getInt(String path) { return (Integer) get(path); }
        public long getLong(String path) { return getInt(path); }
        public String getString(String path) { return (String) get(path); }
    }
}
