/*
 * Check box whose labelled constructor replaces the default box with classpath images for the off
 * and on states. The no-argument constructor keeps the defaults.
 */
package cn.belnezo.devtools.swing;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

public final class ImageCheckBox extends JCheckBox {

	public ImageCheckBox() {
		super();
	}

	public ImageCheckBox(String s) {
		super(s);
		setIcon(new ImageIcon(this.getClass().getResource("/checkbox-off.png")));
		setSelectedIcon(new ImageIcon(this.getClass().getResource("/checkbox-on.png")));
	}
}
