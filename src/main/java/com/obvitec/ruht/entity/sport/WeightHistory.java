package com.obvitec.ruht.entity.sport;

public class WeightHistory {
}
