// Stand-in for Forge's ForgeConfigSpec, backed by a NightConfig TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Loads the file, adds each value that it lacks at its default, and saves it. */
    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        config.load();
        for (ConfigValue<?> value : values) {
            if (!config.contains(value.path))
                config.set(value.path, value.defaultValue);
            config.setComment(value.path, value.comment);
        }
        save();
    }

    public void save() {
        config.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * Ignores min and max, so out-of-range file values pass through, where Forge's spec
         * corrects them on load.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Function<Object, T> convert;
        ForgeConfigSpec spec;
        String comment;

        ConfigValue(String path, T defaultValue, Function<Object, T> convert) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.convert = convert;
        }

        public T get() {
            // A file value of the wrong type makes get throw ClassCastException, where Forge's
            // spec resets it to the default on load.
            return convert.apply(spec.config.getOrElse(path, defaultValue));
        }

        public void set(T value) {
            spec.config.set(path, value);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue) {
            super(path, defaultValue, value -> ((Number) value).intValue());
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue) {
            super(path, defaultValue, value -> ((Number) value).doubleValue());
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue, value -> (Boolean) value);
        }
    }
}
