/*
 * Sets a plain 12-point global font through Main.applyGlobalFont, then builds DevToolsFrame and
 * shows its window; failures are only printed.
 */
package cn.belnezo.devtools;

import java.awt.Font;

/**
 * 设置全局字体并显示主窗口
 */
final class AppLauncher implements Runnable {

	public final void run() {
		try {
			Main.applyGlobalFont(new Font("宋体", Font.PLAIN, 12));
			DevToolsFrame frame = new DevToolsFrame();
			frame.getFrame().setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
