/*
 * Turns the input text into a digest or ciphertext chosen by the algorithm combo box and writes it
 * to the output area. MD5 and the SHA variants go through DigestUtils, which hashes the string's
 * UTF-8 bytes and returns lowercase hex; for example, MD5 gives 32 hex characters. AES goes
 * through AesCipher.encrypt with the key field's text. Empty input or algorithm shows an error
 * prompt, and exceptions are printed and shown.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.AesCipher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 加密Hash算法
 */
final class HashEncryptAction implements ActionListener {
	private DevToolsFrame frame;
	private final JComboBox algorithmBox;
	private final JTextArea inputArea;
	private final JTextField keyField;
	private final JTextArea outputArea;

	HashEncryptAction(DevToolsFrame frame, JComboBox algorithmBox, JTextArea inputArea, //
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
				// Names must match exactly, so "SHA-256" matches nothing, which leaves result
				// empty and clears the output area.
				if ("MD5".equals(algorithm))
					result = DigestUtils.md5Hex(input);
				else if ("SHA1".equals(algorithm))
					result = DigestUtils.sha1Hex(input);
				else if ("SHA256".equals(algorithm))
					result = DigestUtils.sha256Hex(input);
				else if ("SHA384".equals(algorithm))
					result = DigestUtils.sha384Hex(input);
				else if ("SHA512".equals(algorithm))
					result = DigestUtils.sha512Hex(input);
				else if ("AES".equals(algorithm))
					result = AesCipher.encrypt(input, keyField.getText());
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
