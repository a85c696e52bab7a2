package com.lansatra.scale;

/**
 * 人体秤算法公式
 */
class ScaleFormula {
    /**
     * 脂肪率
     *
     * @param weight 体重/kg
     */
    public static float getFat(float weight, float height, int age, int gender) {
        // Any gender other than 1 takes the female coefficients.
        float k, b, c, m, f, x, y;
        boolean is_low = false;
        if (gender == 1) {
            // The B group needs both weight ≤ 40 kg and height ≤ 1.4 m. There is no B group for
            // female fat.
            if (weight <= 40 && height <= 1.4) {// 1.40及1.40以下B组
                k = 0.1f;
                b = 6.244f;
                c = 7.158f;
                m = 2.789f;
                f = 85.85f;
                x = 108.67f;
                y = 170.89f;
                is_low = true;
            } else {// 1.41及1.40以上非B组
                k = 0.1f;
                b = 6.46f;
                c = 5.8f;
                m = 1.799f;
                f = 7.8538f;
                x = 196.94f;
                y = 244.4f;
            }
        } else {// 女
            k = 0.1f;
            b = 6.46f;
            c = 5.8f;
            m = 1.88f;
            f = 7.8538f;
            x = 182.0f;
            y = 251.0f;
        }
        return fatGeneral(weight, height, age, is_low, k, b, c, m, f, x, y);
    }

    /**
     * 脂肪量通用公式
     *
     * @param weight 体重
     * @param height 身高
     * @param age 年龄
     * @param is_low 判断身高
     * @param k 脂肪公式Dk
     * @param b 脂肪公式b
     * @param c 脂肪公式Dc
     * @param m 脂肪公式Dm
     * @param f 脂肪公式Df
     * @param x 脂肪公式X
     * @param y 脂肪公式Y
     * @return float
     */
    private static float fatGeneral(float weight, float height, int age, boolean is_low,
                                    float k, float b, float c, float m, float f, float x, float y) {
        // Height must be in metres and non-zero. The age term is symmetric around 30. For example,
        // gender 1, 70 kg, 1.75 m, age 30: 0 + 83.35 − 92.34 + 35.98 − 7.85 ≈ 19.1%.
        float fat = k * Math.abs(age - 30) + (b * weight - x) / height / height - (c * weight - y) / height + ((weight) - 50.0f) * m - f;
        if (is_low) {
            // Adding 50·m cancels the −50 offset, so the B group uses weight·m instead of (weight
            // − 50)·m.
            fat += 50.0f * m;
        }
        return fat;
    }

    /**
     * 肌肉量
     *
     * @param weight 体重
     * @param height 身高
     * @param age    年龄
     * @param gender 性别
     * @return float
     */
    public static float getMuscle(float weight, float height, int age, int gender) {
        float k, b, c, m, f, x;
        if (gender == 1) {
            if (weight <= 40f && height <= 1.4f) {// 1.40及1.40以下B组
                k = 0.055f;
                b = 18.2f;
                c = 64.46f;
                m = 0.018f;
                f = 1.17f;
                x = 45.82f;
            } else {// 1.41及1.40以上非B组
                k = 0.055f;
                b = 58.25f;
                c = 220.625f;
                m = 0.0065f;
                f = 1.235f;
                x = 208.82f;
            }
        } else {// 女
            if (weight <= 40f && height <= 1.4f) {// 1.40及1.40以下B组
                k = 0.06f;
                b = 45.0f;
                c = 128.5f;
                m = 0.014f;
                f = 1.17f;
                x = 90.4f;
            } else {// 1.41及1.40以上非B组
                k = 0.055f;
                b = 35.1f;
                c = 151.2f;
                m = 0.0074f;
                f = 1.216f;
                x = 159.5f;
            }
        }
        return muscleGeneral(weight, height, age, k, b, c, m, f, x);
    }

    /**
     * 肌肉量通用公式
     *
     * @param weight 体重
     * @param height 身高
     * @param k 肌肉公式Dk
     * @param b 肌肉公式b
     * @param c 肌肉公式Dc
     * @param m 肌肉公式Dm
     * @param f 肌肉公式Df
     * @param x 肌肉公式X
     * @return float
     */
    private static float muscleGeneral(float weight, float height, int age,
                                       float k, float b, float c, float m, float f, float x) {
        // The result is quadratic in both height (m) and weight (kg). Protein reuses this with its
        // own coefficients.
        return k * Math.abs(age - 30) - (b * height * height) + (c * height) - (m * weight * weight) + (f * weight) - x;
    }


    /**
     * 脂肪含量
     *
     * @param weight 体重/kg
     * @param fat    脂肪率/%
     */
    public static float getFatMass(float weight, float fat) {
        // fat is a percentage. For example, 70 kg at 20% gives 14 kg.
        return weight * fat / 100.0f;
    }

    /**
     * 骨骼肌含量=肌肉量 * 0.713
     *
     * @param muscle 肌肉量/kg
     * @return float
     */
    public static float getSkeletalMuscle(float muscle) {
        return muscle * 0.713f;
    }

    /**
     * 水分含量=去脂体重 * 不同性别的水指数
     *
     * @param weight 体重/kg
     * @param gender 性别
     * @return float
     */
    public static float getMoisture(float weight, float fatMass, int gender) {
        float k;
        if (gender == 1) {
            k = 0.740f;
        } else {
            k = 0.760f;
        }
        // Lean mass times the water index. For example, gender 1, 70 kg with 14 kg fat: 56 × 0.74
        // = 41.44 kg.
        return (weight - fatMass) * k;
    }

    /**
     * 骨量
     *
     * @param weight       体重/kg
     * @param fatMass      脂肪量/kg
     * @param muscle 肌肉量/kg
     * @return float
     */
    public static float getBone(float weight, float fatMass, float muscle) {
        // Bone is the remainder, so it goes negative when fat mass plus muscle exceeds weight.
        return weight - fatMass - muscle;
    }

    /**
     * 蛋白质
     *
     * @param weight 体重
     * @param height 身高
     * @param age    年龄
     * @param gender 性别
     * @return float
     */
    public static float getProtein(float weight, float height, int age, int gender) {
        if (gender == 1) {
            float k;
            // This threshold checks height alone and is inclusive at 1.4 m, unlike the B-group
            // test. Exactly 1.4 m takes 0.2134.
            if (height >= 1.4f) {
                k = 0.2134f;
            } else {
                k = 0.2042f;
            }
            return getMuscle(weight, height, age, gender) * k;
        } else {
            float k, b, c, m, f, x;
            if (weight <= 40f && height <= 1.4f) {// 1.40及1.40以下B组
                k = 0.01f;
                b = 10.0f;
                c = 28.0f;
                m = 0.0013f;
                f = 0.1585f;
                x = 19.4f;
            } else {// 1.41及1.40以上非B组
                k = 0.01f;
                b = 6.0f;
                c = 26.6f;
                m = 0.0015f;
                f = 0.2475f;
                x = 29.2f;
            }
            return muscleGeneral(weight, height, age, k, b, c, m, f, x);
        }
    }

    /**
     * 基础代谢
     *
     * @param weight 体重
     * @param height 身高
     * @param age    年龄
     * @param gender 性别
     * @return float
     */
    public static float getBmr(float weight, float height, int age, int gender) {
        float k = 5.0f;
        float b = 6.25f;
        float c = 10.0f;
        float m;
        if (gender == 1) {
            m = 6.5f;
        } else {
            m = -161.0f;
        }
        // height × 100 converts back to centimetres. For example, gender 1, age 30, 1.75 m, 70 kg:
        // −150 + 1093.75 + 700 + 6.5 = 1650.25.
        return -k * age + b * height * 100.0f + c * weight + m;
    }

    /**
     * BMI = 体重 / 身高²
     *
     * @param weight 体重/kg
     * @param height 身高/m
     * @return float
     */
    public static float getBmi(float weight, float height) {
        // Height in metres. For example, 70 / 1.75 / 1.75 ≈ 22.86.
        return weight / height / height;
    }

    /**
     * 肥胖等级
     *
     * @return int
     */
    public static int getObesityLevel(float weight, float height) {
        float bmi = getBmi(weight, height);
        // Each bound is exclusive, so a BMI of exactly 25.0 gives level 2.
        if (bmi < 18) {
            return 0; // 0:偏低
        } else if (bmi < 25) {
            return 1; // 1:标准
        } else if (bmi < 30) {
            return 2; // 2:微胖
        } else if (bmi < 35) {
            return 3; // 3:重度1
        } else if (bmi < 40) {
            return 4; // 4:重度2
        } else {
            return 5; // 5:重度3
        }
    }

    /**
     * 标准体重 = 45 * 身高² - 54.5 * 身高 + 25.1（身高/m）
     *
     * @return float
     */
    public static float getStandardWeight(float height) {
        // Height in metres. For example, 1.7 m gives 130.05 − 92.65 + 25.1 = 62.5 kg.
        return 45.0f * height * height - 54.5f * height + 25.1f;
    }

    /**
     * 体重控制
     *
     * @param weight 体重/kg
     * @return float
     */
    public static float getWeightControl(float weight, float height) {
        // A positive result means the weight is below standard.
        return getStandardWeight(height) - weight;
    }

    /**
     * 获取去脂体重
     *
     * @param weight 体重/kg
     * @return float
     */
    public static float getFatFreeMass(float weight, float fat_mass) {
        return weight - fat_mass;
    }

    /**
     * 肌肉控制
     *
     * @param height 身高
     * @param gender 性别
     * @return float
     */
    public static float getMuscleControl(float weight, float height, int age, int gender, float muscle) {
        float control;
        if (gender == 1) {
            float k = 0.1f;
            float b = 1.0f;
            float c = 90.0f;
            float m = 278.0f;
            float f = 226.4f;
            // Only gender 1 subtracts the formula from the measured muscle. The female branch
            // ignores the muscle argument.
            control = muscle - (k * Math.abs(30 - age) + b * weight - c * height * height + m * height - f);
        } else {
            // 女：直接由公式得出，不减去肌肉量
            float k = 0.055f;
            float b = 51.67f;
            float c = 128.8f;
            float m = 0.0073f;
            float f = 1.2f;
            float x = 119.0f;
            control = k * Math.abs(30 - age) + b * height * height - c * height + m * weight * weight - f * weight + x;
        }
        return control;
    }

    /**
     * 内脏脂肪率（Visceral fat rating）：内脏脂肪率的水平。
     *
     * @param height 身高
     * @param age    年龄
     * @return int
     */
    public static int getVisceralFat(float weight, float height, int age, int gender) {
        float t;
        // Ages up to 15 and 45 to 64 share t = 218.4. Gender only matters for ages 16 to 44.
        if (age <= 15) {
            t = 218.4f;
        } else if (age < 45) {
            if (gender == 1) {
                t = 217.4f;
            } else {
                t = 220.0f;
            }
        } else if (age < 65) {
            t = 218.4f;
        } else if (age < 80) {
            t = 219.4f;
        } else {
            t = 220.4f;
        }
        float i = 0.4f * weight + 66.67f * height * height - 253.0f * height + t;
        // Adding 0.5 and then truncating rounds half up only for non-negative sums. The cast
        // truncates toward zero.
        float sum = 0.5f + i;
        return (int) sum;
    }

    /**
     * 身体年龄
     *
     * @param weight 体重
     * @param height 身高
     * @param age    年龄
     * @return int
     */
    public static int getBodyAge(float weight, float height, int age) {
        // BMI is scaled by 10 so the bounds read in tenths. Below 19.0 the gap is subtracted and
        // truncated. For example, age 30 with BMI 17.5 gives 28.5, returned as 28.
        float bmi = getBmi(weight, height) * 10;
        if (bmi < 190) {
            return (int) (age - (19.0f - bmi / 10.0f));
        } else if (bmi >= 190.0 && bmi < 200.0) {
            return age + 1;
        } else if (bmi >= 200.0 && bmi < 220.0) {
            return age + 2;
        } else if (bmi >= 220.0 && bmi < 240.0) {
            return age + 3;
        } else if (bmi >= 240.0 && bmi < 260.0) {
            return age + 4;
        } else if (bmi >= 260.0 && bmi < 280.0) {
            return age + 5;
        } else if (bmi >= 280.0 && bmi < 300.0) {
            return age + 6;
        } else if (bmi >= 300.0 && bmi < 350.0) {
            return age + 7;
        } else {
            return age + 8;
        }
    }

}
