/*
 * Stand-in for the AZT PDF-signing SDK's GetAztHandwrittenResult: told the outcome of a handwritten signature.
 */
package com.fenmevo.functioninterface;

public interface GetAztHandwrittenResult {
    void onSuccess(String result);

    void onErro(String message);
}
