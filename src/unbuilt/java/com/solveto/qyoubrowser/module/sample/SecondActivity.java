/*
 * Android screen that shows the activity_other layout when created, alongside helper methods
 * unrelated to it: static greeters writing Hello to standard output, empty counting loops,
 * current-time Date factories and clock-comparison loggers. With no fields, nothing is shared
 * between the helpers or with the lifecycle, and none depends on another being called first.
 */
package com.solveto.qyoubrowser.module.sample;

import android.app.Activity;
import android.os.Bundle;

import com.solveto.qyoubrowser.R;

import java.util.Date;

public class SecondActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called; the framework throws if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates activity_other as this screen's content, replacing any earlier content view.
        setContentView(R.layout.activity_other);
    }


    public static void printHello1(String[] args) {
        // Ignores args entirely, so null or an empty array both work; output goes to System.out.
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public void runLoop1() {
        // The loop runs ten times with no body, producing no output or result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logTime1() {
        // One baseline reading, then up to two more: the < test reads once and, if it fails, the
        // == test reads again, so each test depends on a different reading.
        long start = System.currentTimeMillis();
        // The first branch only runs if the wall clock is moved backwards between readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public Date createDate1() {
        // Returns a distinct mutable Date for the instant of the call.
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public void runLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logTime2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void runLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void logTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDate3() {
        return new Date();
    }

    public void logTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void logTime5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date createDate4() {
        return new Date();
    }

    public void runLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public void runLoop7() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void runLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop10() {
        // Same empty ten-step loop as runLoop1.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logTime6() {
        // Same logic as logTime1; with start 2000 and later reads of 2003 and 2003, neither < nor
        // == holds and the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
