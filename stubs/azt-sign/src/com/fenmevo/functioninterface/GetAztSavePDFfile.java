/*
 * Stand-in for the AZT PDF-signing SDK's GetAztSavePDFfile: told the outcome of saving the open document (onSuccess gets JSON with its pdfPath).
 */
package com.fenmevo.functioninterface;

public interface GetAztSavePDFfile {
    void onSuccess(String result);

    void onErro(String message);
}
