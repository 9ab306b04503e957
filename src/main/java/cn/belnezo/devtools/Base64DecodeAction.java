/*
 * Decodes the Base64 text in the input area in one of two modes, chosen by the check box. It
 * either writes the raw bytes to the file named in the file field, or shows them as a UTF-8 string
 * in the output area. Exceptions, such as a failed file open, are printed and reported through the
 * frame.
 */
package cn.belnezo.devtools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

/**
 * Base64解码
 */
final class Base64DecodeAction implements ActionListener {
	private DevToolsFrame frame;
	private final JCheckBox decodeCheckBox;
	private final JTextArea inputArea;
	private final JTextField fileField;
	private final JTextArea outputArea;

	Base64DecodeAction(DevToolsFrame frame, JCheckBox decodeCheckBox, JTextArea inputArea,//
			JTextField fileField, JTextArea outputArea) {
		super();
		this.frame = frame;
		this.decodeCheckBox = decodeCheckBox;
		this.inputArea = inputArea;
		this.fileField = fileField;
		this.outputArea = outputArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			// File mode returns without touching the output area; FileOutputStream creates or
			// overwrites the file, and try-with-resources closes it even if the write fails.
			if (this.decodeCheckBox.isSelected()) {// 选择解码保存为文件
				String input = this.inputArea.getText();
				String fileName = this.fileField.getText();
				byte[] bb = Base64.decodeBase64(input);
				try (FileOutputStream fos = new FileOutputStream(fileName)) {
					fos.write(bb);
				}
				return;
			}
			// Empty input yields an empty output without decoding.
			this.outputArea.setText(StringUtils.isEmpty(inputArea.getText())//
					? "" : new String(Base64.decodeBase64(inputArea.getText()), "utf-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
