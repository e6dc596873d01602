/*
 * Declares a class whose only constructor is private, so no code outside it can create instances.
 */
package app.webview

class UtilityHolder private constructor()
