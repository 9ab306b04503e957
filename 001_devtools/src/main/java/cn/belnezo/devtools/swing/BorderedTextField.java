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
    // A 1px line in RGB 122,138,153, with 4px padding above and below the text and none at the
    // sides.
    LineBorder lineBorder = new LineBorder(new Color(122, 138, 153));
    EmptyBorder emptyBorder = new EmptyBorder(4, 0, 4, 0);
    this.setBorder(new CompoundBorder(lineBorder, emptyBorder));
  }

}
