/*
 * Swaps the text area between empty and a key=value sample based on the radio button.
 */
package cn.belnezo.devtools;

import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 模板选择
 */
final class ParamTemplateListener implements ChangeListener {
	private final JRadioButton templateRadio;
	private final JTextArea textArea;

	ParamTemplateListener(DevToolsFrame frame, JRadioButton templateRadio, JTextArea textArea) {
		super();
		this.templateRadio = templateRadio;
		this.textArea = textArea;
	}

	/**
	 * Runs on every button model change, such as rollover or press, not only on selection, so any
	 * edits in the area are replaced.
	 */
	public final void stateChanged(ChangeEvent e) {
		if (templateRadio.isSelected())
			textArea.setText("");
		else
			textArea.setText("key1=value1\r\nkey2=value2");
	}
}
