package com.wellero.dqxt.ui.maturity.util;

import com.wellero.dqxt.entity.bean.QuestionBean;
import com.wellero.dqxt.entity.model.MaturityCalcModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;

/**
 * The old maturity test's scoring: a checked answer (1) scores 1, any other 0; each answer goes to
 * the next free slot of its question's category with coefficient 1, unused slots stay 0.
 */
public class MaturityClacTest {

    /**
     * The number picks the category: 5 files into the hr arrays, 3 into marketing. 1.0 is the
     * coefficient.
     */
    private static QuestionBean q(int number) {
        return new QuestionBean("q", 1.0, "", number);
    }

    @Test
    public void answersAreFiledByCategoryInQuestionOrder() {
        List<QuestionBean> questions = Arrays.asList(q(5), q(3), q(5), q(5));
        // Answers 1, 1, 2, 0 give hr slots 0 to 2 the scores 1, 0, 0, each with value 1. Marketing
        // gets slot 0 with score 1. Development keeps all 30 slots at 0.
        MaturityCalcModel model = MaturityClac.calc(Arrays.asList(1, 1, 2, 0), questions);

        float[] hrScore = new float[15];
        hrScore[0] = 1f;
        float[] hrValue = new float[15];
        hrValue[0] = hrValue[1] = hrValue[2] = 1f;
        assertArrayEquals(hrScore, model.getHrScore(), 0f);
        assertArrayEquals(hrValue, model.getHrValue(), 0f);
        float[] marketing = new float[15];
        marketing[0] = 1f;
        assertArrayEquals(marketing, model.getMarketingManageScore(), 0f);
        assertArrayEquals(new float[30], model.getDevManageValue(), 0f);
    }
}
