/*
 * Radio button whose labelled constructor replaces the default circle with classpath images for
 * the off and on states. The no-argument constructor keeps the defaults.
 */
package cn.belnezo.devtools.swing;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

public final class ImageRadioButton extends JRadioButton {

	public ImageRadioButton() {
		super();
	}

	public ImageRadioButton(String s) {
		super(s);
		setIcon(new ImageIcon(this.getClass().getResource("/radiobox-off.png")));
		setSelectedIcon(new ImageIcon(this.getClass().getResource("/radiobox-on.png")));
	}
}
