/*
 * Opens a file chooser dialog and copies the absolute path of the chosen file into a text field.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.swing.FileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

final class PathChooserListener implements ActionListener {
    private final JTextField pathInput;

    PathChooserListener(final DevToolsFrame frame, final JTextField pathInput) {
        this.pathInput = pathInput;
    }

    public final void actionPerformed(final ActionEvent e) {
        final JFileChooser jFileChooser = new FileChooser();
        // The call blocks until the modal dialog closes; with a null parent the dialog has no
        // owner window.
        jFileChooser.showDialog(null, null);
        final File file = jFileChooser.getSelectedFile();
        // Without a selected file the field keeps its previous text.
        if (file != null) {
            pathInput.setText(file.getAbsolutePath());
        }
    }

}
