/*
 * Runs logcat once and splits its output around lines tagged E/AndroidRuntime or E/redfin, for a
 * Stetho dumpapp command. It prints the last two such error blocks, the lines between them and
 * some lines before and after. A five-state machine walks the log line by line into five buffers.
 * When a third error block begins, the buffers shift down so only the latest two blocks are kept.
 * The single argument limits the leading and trailing context.
 */
package com.garraro.android.core.plugins.stetho;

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
		contextLineCount
	}

	private static final List<StethoPluginArguments> ARG_LIST = Arrays.asList(
			Args.contextLineCount
	);

	public List<StethoPluginArguments> getArgList() {
		return ARG_LIST;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void dump(DumperContext dumpContext) throws DumpException {
		PrintStream writer = dumpContext.getStdout();
		PrintStream errWriter = dumpContext.getStderr();
		List<String> args = dumpContext.getArgsAsList();

		if (args.size() != ARG_LIST.size()) {
			printUsage(writer);
			return;
		}

		// A non-numeric argument throws NumberFormatException out of dump, since only IOException
		// is caught below.
		int contextLineCount = Integer.parseInt(args.get(0).trim());

		Process process = null;
		BufferedReader bufferedReader = null;
		try {
			// -d makes logcat print its current buffer and exit, so the read loop ends at end of
			// stream; -v time adds timestamps.
			process = Runtime.getRuntime().exec("logcat -d -v time");
			bufferedReader = new BufferedReader(
					new InputStreamReader(process.getInputStream()));
			CrashDumperPlugin.LogParsingState logParsingState = CrashDumperPlugin.LogParsingState.STARTING;
			String line;

			StringBuilder beforeContext = new StringBuilder();
			StringBuilder errContextOne = new StringBuilder();
			StringBuilder fullContext = new StringBuilder();
			StringBuilder errContextTwo = new StringBuilder();
			StringBuilder afterContext = new StringBuilder();

			Pattern errOne = Pattern.compile(".*E/AndroidRuntime.*");
			Pattern errTwo = Pattern.compile(".*E/redfin.*");

			while ((line = bufferedReader.readLine()) != null) {
				Matcher m1 = errOne.matcher(line);
				Matcher m2 = errTwo.matcher(line);
				// A line matching neither pattern is context, and the state decides whether it
				// goes before the first error, between the errors, or after the second.
				if (!m1.matches() && !m2.matches()) {
					switch (logParsingState) {
						case STARTING:
							appendLine(beforeContext, line);
							continue;
						case READING_FIRST_ERROR:
							logParsingState = CrashDumperPlugin.LogParsingState.READING_MID_CONTEXT;
							appendLine(fullContext, line);
							continue;
						case READING_MID_CONTEXT:
							appendLine(fullContext, line);
							continue;
						case READING_SECOND_ERROR:
							logParsingState = CrashDumperPlugin.LogParsingState.READING_END_CONTEXT;
							appendLine(afterContext, line);
							continue;
						case READING_END_CONTEXT:
							appendLine(afterContext, line);
					}
				} else {
					switch (logParsingState) {
						case STARTING:
							logParsingState = CrashDumperPlugin.LogParsingState.READING_FIRST_ERROR;
							appendLine(errContextOne, line);
							continue;
						case READING_FIRST_ERROR:
							appendLine(errContextOne, line);
							continue;
						case READING_MID_CONTEXT:
							logParsingState = CrashDumperPlugin.LogParsingState.READING_SECOND_ERROR;
							appendLine(errContextTwo, line);
							continue;
						case READING_SECOND_ERROR:
							appendLine(errContextTwo, line);
							continue;
						case READING_END_CONTEXT:
							// A third error block starts here. The mid context becomes the before
							// context, the second error becomes the first, and the after context
							// becomes the mid context. This line starts a fresh second error, so
							// the oldest block and its before context are dropped.
							StringBuilder newErrOne = new StringBuilder();
							StringBuilder newAfterContext = new StringBuilder();
							appendLine(newErrOne, line);
							logParsingState = CrashDumperPlugin.LogParsingState.READING_SECOND_ERROR;

							beforeContext = fullContext;
							errContextOne = errContextTwo;
							fullContext = afterContext;
							errContextTwo = newErrOne;
							afterContext = newAfterContext;
					}
				}
			}

			// Reversing the whole text puts the latest lines first with their characters reversed,
			// and the leading separator makes the first piece empty. With contextLineCount 3 and
			// before lines x, y, z, the pieces are "", z and the remainder. beforeCount is 1, so
			// only the empty piece and z are kept, and the second reverse restores z.
			String[] beforeList = beforeContext.reverse().toString().split(System.getProperty("line.separator"), contextLineCount);

            //If we have it then grab the number of lines we asked for, else grab what we have, minus 1 because the last line is always blank.
			int beforeCount = beforeList.length < contextLineCount ? beforeList.length - 1 : contextLineCount - 2;
			StringBuilder beforeText = new StringBuilder();
			for (int i = 0; i <= beforeCount; i++) {
				String beforeLine = beforeList[i];
				appendLine(beforeText, beforeLine);
			}

			writer.println(beforeText.reverse());
			writer.println(errContextOne);
			writer.println(fullContext);
			writer.println(errContextTwo);

			//If we have it then grab the number of lines we asked for, else grab what we have, minus 1 because the last line is always blank.
			String[] afterList = afterContext.toString().split(System.getProperty("line.separator"), contextLineCount);
			// With contextLineCount 3 and after lines a, b, c, d, the pieces are a, b and the
			// remainder, and afterCount becomes 1, so a and b are printed. With fewer lines, the
			// trailing empty piece is the one left out.
			int afterCount = afterList.length < contextLineCount ? afterList.length : contextLineCount;
			afterCount -= 2;
			StringBuilder afterText = new StringBuilder();
			for (int i = 0; i <= afterCount; i++) {
				String afterLine = afterList[i];
				appendLine(afterText, afterLine);
			}

			writer.println(afterText);

		} catch (IOException e) {
			Logger.exception("CrashDumperPlugin", "Reading Logcat failed");
			Logger.exception(e);
			e.printStackTrace(errWriter);
		} finally {
			// Runs whether reading succeeded or threw, so the reader is closed and the logcat
			// process is destroyed.
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException ignored) {
				}
			}
			if (process != null) {
				process.destroy();
			}
		}

	}

	/**
	 * Appends the platform line separator, the same string the splits above cut on.
	 */
	private void appendLine(StringBuilder appendTo, String newLine) {
		appendTo.append(newLine);
		appendTo.append(System.getProperty("line.separator"));
	}

	private enum LogParsingState {
		STARTING,
		READING_FIRST_ERROR,
		READING_MID_CONTEXT,
		READING_SECOND_ERROR,
		READING_END_CONTEXT
	}
}
