/*
 * Decrypts the input area's text with AesCipher when the selected algorithm is AES, using the key
 * field's text, and writes the result to the output area. If the input or the algorithm is empty,
 * an error prompt is shown through the frame instead. Any exception, including one from
 * decryption, is printed and its message passed to showError.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.AesCipher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

/**
 * AES解密
 */
final class AesAction implements ActionListener {
	private DevToolsFrame frame;
	private final JComboBox algorithmBox;
	private final JTextArea inputArea;
	private final JTextField keyField;
	private final JTextArea outputArea;

	AesAction(DevToolsFrame frame, JComboBox algorithmBox, JTextArea inputArea,//
			JTextField keyField, JTextArea outputArea) {
		super();
		this.frame = frame;
		this.algorithmBox = algorithmBox;
		this.inputArea = inputArea;
		this.keyField = keyField;
		this.outputArea = outputArea;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String algorithm = algorithmBox.getSelectedItem().toString();
			String input = inputArea.getText();
			String result = "";
			if (StringUtils.isNotEmpty(algorithm) && StringUtils.isNotEmpty(input)) {
				// Any other selection leaves result empty, so the output area is cleared.
				if ("AES".equals(algorithm))
					result = AesCipher.decrypt(input, keyField.getText());
				this.outputArea.setText(result);
				return;
			}
			frame.showError("请输入要加密的内容和加密方式！");
		} catch (Exception ex) {
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
