package com.dorsara.cn.bean.unproguard.question

import app.exercise.MultiClozeQuestion
import app.exercise.RandomChoiceExercise

/**
 * The models of question types 20 and 50, under the names the review preloader uses.
 */
typealias T20Model<T> = RandomChoiceExercise<T>
typealias T50AModel<T> = MultiClozeQuestion<T>
