/*
 * Text field with a one-pixel grey-blue line border and 4 pixels of empty space above and below
 * the text, none at the sides.
 */
package cn.belnezo.devtools.swing;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

@SuppressWarnings("serial")
public final class BorderedTextField extends JTextField {

	public BorderedTextField() {
		super();
		LineBorder outside = new LineBorder(new Color(122, 138, 153));
		EmptyBorder inside = new EmptyBorder(4, 0, 4, 0);
		setBorder(new CompoundBorder(outside, inside));
	}
}
