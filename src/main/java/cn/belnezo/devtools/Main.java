/*
 * Starts the program by queuing AppLauncher on the Swing event thread, and offers two helpers that
 * swap every font default in the current look and feel for one given font.
 */
package cn.belnezo.devtools;

import java.awt.EventQueue;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * 入口类和一些辅助方法
 */
public class Main {

    public static void main(String[] args) {
        EventQueue.invokeLater(new AppLauncher());
    }

    /**
     * 应用全局字体
     * 
     * @param font 字体
     */
    public static void applyGlobalFont(Font font) {
        // Only keys whose value is a FontUIResource are replaced, all with one shared resource;
        // the UIResource wrapper lets a later look-and-feel change override it, and only
        // components created afterwards pick it up unless their UI is updated.
        FontUIResource resource = new FontUIResource(font);
        Enumeration<Object> keys = UIManager.getDefaults().keys();
        Object key;
        Object value;

        while (keys.hasMoreElements()) {
            key = keys.nextElement();
            value = UIManager.get(key);

            if (value instanceof FontUIResource)
                UIManager.put(key, resource);
        }
    }

    /**
     * Performs the same replacement as applyGlobalFont.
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
