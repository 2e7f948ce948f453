/*
 * A plain JUnit test, run without the Android runtime, of how QuizSession decides that it is done.
 */
package com.elleno.logikafakta;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elleno.logikafakta.playquiz.Question;
import com.elleno.logikafakta.playquiz.QuizSession;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The rule the quiz's end rests on: a session ends when its rounds or its questions run out. */
public class QuizSessionTest {

    @Test
    public void sessionWhoseQuestionsRunOutEnds() {
        List<String> options = Arrays.asList("a", "b", "c", "d");
        Question first = new Question("1?", options, "a");
        Question second = new Question("2?", options, "b");
        QuizSession session = new QuizSession();
        session.setQuestions(Arrays.asList(first, second));
        // Level 10 allows ten rounds but only two questions exist, so the question count is what
        // ends the session.
        session.setLevel(10);

        assertTrue(session.hasMore());
        assertSame(first, session.nextQuestion());
        assertSame(second, session.nextQuestion());
        // The assertSame checks above confirm that the same objects come back in list order.
        assertFalse(session.hasMore());
    }
}
