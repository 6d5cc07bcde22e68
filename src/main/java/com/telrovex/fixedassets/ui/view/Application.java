package com.telrovex.fixedassets.ui.view;

/**
 * The manifest's application class. It only keeps the running instance, so code without a
 * Context at hand (SharePreUtil, TokenInterceptor) can reach the application context.
 */
public class Application extends android.app.Application {

    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until onCreate has run.
     */
    public static Application getInstance() {
        return instance;
    }
}
