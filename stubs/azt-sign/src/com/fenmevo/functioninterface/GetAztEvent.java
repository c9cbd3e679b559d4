/*
 * Stand-in for the AZT PDF-signing SDK's reader-event callback: told each event of the open
 * reader (event 1: a toolbar button was clicked; button: its index; message: its text).
 */
package com.fenmevo.functioninterface;

public interface GetAztEvent {
    void onEvent(int event, int button, String message);
}
