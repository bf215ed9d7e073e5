package com.ci123.recons.vo.user.encrypt;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences whose values are stored AES-encrypted in the wrapped preferences. Each value is
 * kept as "type|text" encrypted with a key made on first use for this install (stored under
 * KEY_NAME); names stay plain so contains/remove work. A value that cannot be read gives the
 * default.
 */
public class EncryptedSharedPreferences implements SharedPreferences {
    private static final String KEY_NAME = "__encrypted_prefs_key";
    private static final String SET_SEPARATOR = "\u0001";

    private final SharedPreferences delegate;
    private final String key;

    public EncryptedSharedPreferences(SharedPreferences delegate) {
        this.delegate = delegate;
        String k = delegate.getString(KEY_NAME, null);
        if (k == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
            k = sb.toString();
            delegate.edit().putString(KEY_NAME, k).commit();
        }
        this.key = k;
    }

    private String seal(char type, String text) {
        try {
            return AESEncryptUtils.encrypt(type + "|" + text, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text of the stored value when it has the given type, else null.
     */
    private String open(String name, char type) {
        Object raw = delegate.getAll().get(name);
        if (!(raw instanceof String)) {
            return null;
        }
        try {
            String plain = AESEncryptUtils.decrypt((String) raw, key);
            if (plain != null && plain.length() >= 2 && plain.charAt(0) == type && plain.charAt(1) == '|') {
                return plain.substring(2);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private Object decode(String plain) {
        if (plain == null || plain.length() < 2) {
            return null;
        }
        String text = plain.substring(2);
        switch (plain.charAt(0)) {
            case 's':
                return text;
            case 'i':
                return Integer.valueOf(text);
            case 'l':
                return Long.valueOf(text);
            case 'f':
                return Float.valueOf(text);
            case 'b':
                return Boolean.valueOf(text);
            case 'S':
                return toSet(text);
            default:
                return null;
        }
    }

    private static Set<String> toSet(String text) {
        Set<String> set = new HashSet<>();
        if (!text.isEmpty()) {
            for (String s : text.split(SET_SEPARATOR, -1)) {
                set.add(s);
            }
        }
        return set;
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> e : delegate.getAll().entrySet()) {
            if (KEY_NAME.equals(e.getKey()) || !(e.getValue() instanceof String)) {
                continue;
            }
            try {
                Object v = decode(AESEncryptUtils.decrypt((String) e.getValue(), key));
                if (v != null) {
                    all.put(e.getKey(), v);
                }
            } catch (Exception ignored) {
            }
        }
        return all;
    }

    @Nullable
    @Override
    public String getString(String name, @Nullable String defValue) {
        String v = open(name, 's');
        return v == null ? defValue : v;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String name, @Nullable Set<String> defValues) {
        String v = open(name, 'S');
        return v == null ? defValues : toSet(v);
    }

    @Override
    public int getInt(String name, int defValue) {
        String v = open(name, 'i');
        try {
            return v == null ? defValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public long getLong(String name, long defValue) {
        String v = open(name, 'l');
        try {
            return v == null ? defValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public float getFloat(String name, float defValue) {
        String v = open(name, 'f');
        try {
            return v == null ? defValue : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String v = open(name, 'b');
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    @Override
    public boolean contains(String name) {
        return !KEY_NAME.equals(name) && delegate.contains(name);
    }

    @Override
    public Editor edit() {
        return new EncryptedEditor(delegate.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private class EncryptedEditor implements Editor {
        private final Editor editor;

        EncryptedEditor(Editor editor) {
            this.editor = editor;
        }

        private Editor put(String name, char type, String text) {
            String sealed = seal(type, text);
            if (sealed == null) {
                editor.remove(name);
            } else {
                editor.putString(name, sealed);
            }
            return this;
        }

        @Override
        public Editor putString(String name, @Nullable String value) {
            if (value == null) {
                editor.remove(name);
                return this;
            }
            return put(name, 's', value);
        }

        @Override
        public Editor putStringSet(String name, @Nullable Set<String> values) {
            if (values == null) {
                editor.remove(name);
                return this;
            }
            StringBuilder sb = new StringBuilder();
            for (String s : values) {
                if (sb.length() > 0) {
                    sb.append(SET_SEPARATOR);
                }
                sb.append(s);
            }
            return put(name, 'S', sb.toString());
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, 'i', String.valueOf(value));
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, 'l', String.valueOf(value));
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, 'f', String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, 'b', String.valueOf(value));
        }

        @Override
        public Editor remove(String name) {
            if (!KEY_NAME.equals(name)) {
                editor.remove(name);
            }
            return this;
        }

        /**
         * Clears every value but keeps the install key, so later values stay readable.
         */
        @Override
        public Editor clear() {
            editor.clear();
            editor.putString(KEY_NAME, key);
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
