# Packs the manifest and src/main/res into target/koboi.apk under the ids in R.java, and
# puts the classes of androidx.test:monitor (an AAR) on the test class path. $1: the Maven repository.
set -e
mkdir -p target/public/values target/test-classes
awk 'BEGIN { print "<resources>" }
  /class/ { type = $5 }
  / int / { sub(";", "", $6); if (type == "style") gsub("_", ".", $4)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/brilatia/koboi/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1"/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/koboi.apk
cd target/test-classes
jar xf "$1"/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
