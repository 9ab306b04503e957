/*
 * Encodes either the whole content of a chosen file or the text of the input area as Base64 and
 * writes the result into the output area. The checkbox state, read on every click, picks the
 * source. Failures, including a missing file, are printed and shown through the owner's error
 * dialog.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

/**
 * Base64转换
 */
final class Base64ConvertListener implements ActionListener {
    private DevToolsFrame owner;
    private final JCheckBox fileCheckBox;

    private final JTextArea base64OutputArea;
    private final JTextField filePathField;

    private final JTextArea base64InputArea;

    Base64ConvertListener(DevToolsFrame owner, JCheckBox fileCheckBox, JTextArea base64OutputArea,
            JTextField filePathField, JTextArea base64InputArea) {
        this.owner = owner;
        this.fileCheckBox = fileCheckBox;
        this.base64OutputArea = base64OutputArea;
        this.filePathField = filePathField;
        this.base64InputArea = base64InputArea;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        try {
            // File mode: the path field must name an existing regular file; a directory or a
            // missing path raises the 文件不存在 error instead.
            if (fileCheckBox.isSelected()) {
                String filePath = filePathField.getText();
                File file = new File(filePath);

                if (file.exists() && file.isFile()) {
                    FileInputStream in = new FileInputStream(file);
                    // The buffer is sized from file.length() cast to int, so the whole file is
                    // held in memory as one array before encoding.
                    byte[] bytes = new byte[(int) file.length()];
                    in.read(bytes);
                    in.close();
                    base64OutputArea.setText(Base64.encodeBase64String(bytes));
                } else {
                    throw new Exception("文件不存在");
                }
            } else {
                String text = base64InputArea.getText();
                String textStr = "";

                if (StringUtils.isEmpty(text) == false) {
                    // Text is encoded as UTF-8 first, so "hi" becomes bytes 0x68 0x69 and then
                    // "aGk="; empty input leaves textStr empty and clears the output area.
                    byte[] bytes = text.getBytes("utf-8");

                    if (bytes != null) {
                        textStr = Base64.encodeBase64String(bytes);
                    }
                }

                base64OutputArea.setText(textStr);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            owner.showError(e1.getMessage());
        }
    }
}
