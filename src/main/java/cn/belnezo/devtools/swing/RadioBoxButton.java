/*
 * Radio button whose text constructor swaps the look-and-feel icons for off/on images loaded from
 * the classpath root.
 */
package cn.belnezo.devtools.swing;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public final class RadioBoxButton extends JRadioButton {

  /**
   * Keeps the default look-and-feel radio icons.
   */
  public RadioBoxButton() {
    super();
  }

  public RadioBoxButton(String text) {
    super(text);
    setIcon(new ImageIcon(getClass().getResource("/radiobox-off.png")));
    setSelectedIcon(new ImageIcon(getClass().getResource("/radiobox-on.png")));
  }

}
