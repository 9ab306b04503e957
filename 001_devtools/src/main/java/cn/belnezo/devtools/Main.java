package cn.belnezo.devtools;

import java.awt.EventQueue;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class Main {
    public static void main(String[] args) {
        EventQueue.invokeLater(new AppLauncher());
    }

    /**
     * Replaces every default that is a FontUIResource with one shared instance; keys holding other
     * values are left alone. Call before components are created.
     */
    public static void applyFont(final Font font) {
        final FontUIResource fontUIResource = new FontUIResource(font);
        final Enumeration<Object> keys = UIManager.getDefaults().keys();
        while (keys.hasMoreElements()) {
            final Object key = keys.nextElement();
            final Object value = UIManager.get(key);
            if (value instanceof FontUIResource) {
                UIManager.put(key, fontUIResource);
            }
        }
    }
}
