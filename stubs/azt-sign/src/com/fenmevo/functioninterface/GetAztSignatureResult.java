/*
 * Stand-in for the AZT PDF-signing SDK's GetAztSignatureResult: told the outcome of a seal signature.
 */
package com.fenmevo.functioninterface;

public interface GetAztSignatureResult {
    void onSuccess(String result);

    void onErro(String message);
}
