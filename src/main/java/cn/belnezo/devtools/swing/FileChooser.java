/*
 * Final subclass of the Swing file chooser that adds no members or behavior.
 */
package cn.belnezo.devtools.swing;

import javax.swing.JFileChooser;

@SuppressWarnings("serial")
public final class FileChooser extends JFileChooser {

}
