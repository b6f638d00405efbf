package com.galtarix.shoppingguide;

import com.galtarix.shoppingguide.stub.ApiServer;
import com.galtarix.shoppingguide.stub.StatCollector;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: serves the stand-ins on 127.0.0.1 and runs the app under Robolectric. Arguments: bottom tab names to tap. */
public class Launcher {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.tabs", String.join(",", args));
        ApiServer.start();
        StatCollector.start();
        Result result = JUnitCore.runClasses(StartScreens.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.out.println((result.getRunCount() - result.getFailureCount()) + " passed, " + result.getFailureCount() + " failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
