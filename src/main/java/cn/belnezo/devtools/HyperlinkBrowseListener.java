/*
 * Opens an activated hyperlink's URL in the system browser through Desktop when the platform
 * supports it; hover events are ignored and exceptions are dropped silently.
 */
package cn.belnezo.devtools;

import java.awt.Desktop;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * 超链接浏览
 */
final class HyperlinkBrowseListener implements HyperlinkListener {

	HyperlinkBrowseListener(DevToolsFrame frame) {
		super();
	}

	public final void hyperlinkUpdate(HyperlinkEvent e) {
		try {
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && Desktop.isDesktopSupported()) {
				Desktop.getDesktop().browse(e.getURL().toURI());
			}
		} catch (Exception ex) {
		}
	}
}
