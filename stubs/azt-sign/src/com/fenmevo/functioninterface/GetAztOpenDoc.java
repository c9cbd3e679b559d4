/*
 * Stand-in for the AZT PDF-signing SDK's open-document callback: told whether the reader opened
 * the document, with the document's path or what went wrong.
 */
package com.fenmevo.functioninterface;

public interface GetAztOpenDoc {
    void onResult(boolean success, String message);
}
