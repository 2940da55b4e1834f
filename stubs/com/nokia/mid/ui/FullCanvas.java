// stand-in for the Nokia UI API's FullCanvas, which no registry serves
package com.nokia.mid.ui;

/**
 * Unlike Nokia's, this class neither goes full screen nor refuses commands.
 */
public abstract class FullCanvas extends javax.microedition.lcdui.Canvas
{
}
