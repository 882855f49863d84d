/*
 * Stetho dumpapp command "dumpCrash" that dumps the device log once and prints the lines around
 * error entries. dump reads logcat line by line through a five-state machine, sorting lines into
 * three context buffers and two error buffers. An error line is one tagged E/AndroidRuntime or
 * E/redfin. It then prints the tail of the leading context, both error blocks, the middle context
 * and the head of the trailing context, trimmed by the single count argument.
 */
package com.garraro.android.plugins.stetho;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.garraro.android.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashDumperPlugin extends RedfinDumperPlugin {
    public static final String NAME = "dumpCrash";

    public enum Args implements StethoPluginArguments {
        contextLineCount,
    }

    private static final List<StethoPluginArguments> ARG_LIST =
            Arrays.asList(
                    Args.contextLineCount
            );

    public List<StethoPluginArguments> getArgList () { return ARG_LIST; }

    public CrashDumperPlugin() { }

    @Override
    public String getName() {
        return NAME;
    }


    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream out = dumpContext.getStdout();
        PrintStream err = dumpContext.getStderr();

        List<String> argsList = dumpContext.getArgsAsList();
        // Exactly one argument is required; any other count prints usage and returns without
        // reading the log.
        if (argsList.size() != ARG_LIST.size()) {
            printUsage(out);
            return;
        }
        // A non-numeric count makes parseInt throw NumberFormatException, which leaves dump
        // because the handler below catches only IOException.
        int contextLineCount = Integer.parseInt(argsList.get(Args.contextLineCount.ordinal()).trim());

        java.lang.Process logcat = null;
        BufferedReader buffer = null;
        try {
            int lineCount;

            String[] lines;

            // we get the list of logged errors
            logcat = Runtime.getRuntime().exec("logcat -d -v time");

            // logcat -d dumps the current buffer and exits, so readLine reaches null at the end
            // instead of waiting for new entries; -v time adds timestamps.
            buffer = new BufferedReader(new InputStreamReader(logcat.getInputStream()));

            // A non-error line after an error block moves to the next context state. An error line
            // after a context moves to the next error state.
            LogParsingState readerState = LogParsingState.STARTING;

            Pattern androidRuntimePattern = Pattern.compile(".*E/AndroidRuntime.*");
            Pattern redfinErrorPattern = Pattern.compile(".*E/redfin.*"); // for log message from Logger.e();


            // context1 holds the lines before the first error and context2 the lines between the
            // two error blocks. context3 holds the lines after the second block.
            StringBuilder context1 = new StringBuilder();
            StringBuilder errorContext1 = new StringBuilder();
            StringBuilder context2 = new StringBuilder();
            StringBuilder errorContext2 = new StringBuilder();
            StringBuilder context3 = new StringBuilder();

            // this code makes an assumption that the first error will be the most revelant cause of the crash, and that any errors will not intermix
            // in a real system we would want to collect all the error context sections and then figure out which is relevant.
            String line;
            while ((line = buffer.readLine()) != null) {

                Matcher androidRuntimeMatcher = androidRuntimePattern.matcher(line);
                Matcher redfinMatcher = redfinErrorPattern.matcher(line);
                boolean isError = androidRuntimeMatcher.matches() || redfinMatcher.matches();

                if (!isError) {
                    // this is a context line - put it in the correct bucket
                    switch (readerState) {
                        case STARTING: context1.append(line).append(System.getProperty("line.separator")); break;
                        // The first non-error line closes the first error block, so any later
                        // error line starts the second block instead of extending the first.
                        case READING_FIRST_ERROR: readerState = LogParsingState.READING_MID_CONTEXT; context2.append(line).append(System.getProperty("line.separator")); break;
                        case READING_MID_CONTEXT: context2.append(line).append(System.getProperty("line.separator")); break;
                        case READING_SECOND_ERROR: readerState = LogParsingState.READING_END_CONTEXT; context3.append(line).append(System.getProperty("line.separator")); break;
                        case READING_END_CONTEXT: context3.append(line).append(System.getProperty("line.separator")); break;
                    }
                }
                else { // line is an error
                    switch (readerState) {
                        case STARTING: readerState = LogParsingState.READING_FIRST_ERROR; errorContext1.append(line).append(System.getProperty("line.separator")); break;
                        case READING_FIRST_ERROR: errorContext1.append(line).append(System.getProperty("line.separator")); break;
                        case READING_MID_CONTEXT: readerState = LogParsingState.READING_SECOND_ERROR; errorContext2.append(line).append(System.getProperty("line.separator")); break;
                        case READING_SECOND_ERROR: errorContext2.append(line).append(System.getProperty("line.separator")); break;
                        case READING_END_CONTEXT:
                            // We entered something like this: error ERROR ERROR context1 context2 context3
                            // now we collect the error and shift the buckets down by one
                            StringBuilder nextErrorContext = new StringBuilder();
                            StringBuilder nextContext3 = new StringBuilder();

                            nextErrorContext.append(line).append(System.getProperty("line.separator"));
                            readerState = LogParsingState.READING_SECOND_ERROR;

                            // After the shift the buffers keep the two most recent error blocks.
                            // For example, lines c1 E1 c2 E2 c3 E3 leave context1=c2,
                            // errorContext1=E2, context2=c3 and errorContext2=E3, with context3
                            // empty; c1 and E1 are dropped.
                            context1 = context2;
                            errorContext1 = errorContext2;
                            context2 = context3;
                            errorContext2 = nextErrorContext;
                            context3 = nextContext3;

                            break;
                    }
                }
            }


            // print the last lines of context1, up to {contextLineCount}
            lines = context1.reverse().toString().split(System.getProperty("line.separator"), contextLineCount);
            // Since context1 ends with a separator, the reversed text starts with one, and
            // lines[0] is empty. For a positive count, the split limit caps lines at
            // contextLineCount pieces, the last holding the unsplit rest. lineCount then equals
            // lines.length - 2, so the loop copies every piece but the last. Example: "a\nb\nc\n"
            // with count 3 reverses to "\nc\nb\na", splits into "", "c" and "b\na", and prints
            // only c. An empty context1 yields one piece and prints nothing.
            lineCount = lines.length < contextLineCount ? lines.length - 2 : contextLineCount - 2;
            StringBuilder tempBuilder = new StringBuilder();
            for (int curLineIndex = 0; curLineIndex <= lineCount; curLineIndex++) {
                tempBuilder.append(lines[curLineIndex]).append(System.getProperty("line.separator"));
            }
            out.println(tempBuilder.reverse());

            out.println(errorContext1);

            out.println(context2);

            out.println(errorContext2);

            // print the first lines of context3, up to {contextLineCount}
            lines = context3.toString().split(System.getProperty("line.separator"), contextLineCount);
            // Unreversed, the first pieces are the earliest lines; for example "x\ny\nz\n" with
            // count 3 splits into "x", "y" and "z\n", and x and y are printed.
            lineCount = lines.length < contextLineCount ? lines.length - 2 : contextLineCount - 2;
            tempBuilder = new StringBuilder();
            for (int curLineIndex = 0; curLineIndex <= lineCount; curLineIndex++) {
                tempBuilder.append(lines[curLineIndex]).append(System.getProperty("line.separator"));
            }
            out.println(tempBuilder);

        } catch (IOException e) {
            // An IOException from starting or reading logcat is logged, and its stack trace goes
            // to the dumpapp stderr.
            Logger.exception("CrashDumperPlugin", "Reading Logcat failed");
            Logger.exception(e);
            e.printStackTrace(err);
        } finally {
            // Closing runs in finally, so the reader and the logcat process are released even when
            // reading stops early.
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException ignored) {
                }
            }
            if (logcat != null) {
                logcat.destroy();
            }
        }

    }

    private void appendLine(StringBuilder builder, String lineToAppend) {
        builder.append(lineToAppend).append(System.getProperty("line.separator"));
    }

    private enum LogParsingState {
        STARTING,
        READING_FIRST_ERROR,
        READING_MID_CONTEXT,
        READING_SECOND_ERROR,
        READING_END_CONTEXT,
    }
}
