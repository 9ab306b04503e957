/*
 * Text area that wraps at word boundaries, records each document edit in a caller-supplied
 * UndoManager, and maps Ctrl+Z to undo and Ctrl+Y to redo. The edit listener fills the manager and
 * the key listener steps back and forth through it.
 */
package cn.belnezo.devtools.swing;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * 具有撤销功能的文本域
 */
@SuppressWarnings("serial")
public final class UndoTextArea extends JTextArea implements KeyListener, UndoableEditListener {

  private UndoManager undoManager;

  public UndoTextArea(UndoManager undoManager) {
    this.undoManager = undoManager;
    this.setLineWrap(true);// 英文单词自动换行
    this.setWrapStyleWord(true);
    this.getDocument().addUndoableEditListener(this);
    this.addKeyListener(this);
  }

  /**
   * Registers no listeners and leaves the manager null, so edits are not recorded here.
   */
  public UndoTextArea() {}

  @Override
  public final void keyPressed(KeyEvent event) {
    if (event.isControlDown()) {
      if (event.getKeyCode() == KeyEvent.VK_Z) {
        // UndoManager throws when there is nothing to undo or redo; the exception is swallowed, so
        // the key then does nothing.
        try {
          undoManager.undo();
        } catch (Exception e) {
        }
      } else if (event.getKeyCode() == KeyEvent.VK_Y) {
        try {
          undoManager.redo();
        } catch (Exception e) {
        }
      }
    }
  }

  @Override
  public final void keyReleased(KeyEvent event) {}

  @Override
  public final void keyTyped(KeyEvent event) {}

  @Override
  public final void undoableEditHappened(UndoableEditEvent event) {
    undoManager.addEdit(event.getEdit());
  }

}
