package cn.belnezo.devtools;

import java.awt.Font;

/**
 * The font is set before the window is built, so its components are created with it; failures are
 * only printed.
 */
final class AppLauncher implements Runnable {
    public final void run() {
        try {
            Main.applyFont(new Font("宋体", Font.PLAIN, 12));
            new MainWindow().getFrame().setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
