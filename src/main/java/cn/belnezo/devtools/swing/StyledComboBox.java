/*
 * Combo box given the shared grey background colour from AppStyle.
 */
package cn.belnezo.devtools.swing;

import cn.belnezo.devtools.AppStyle;

import javax.swing.JComboBox;

public final class StyledComboBox extends JComboBox {

	public StyledComboBox() {
		super();
		setBackground(AppStyle.grayColor);
	}

}
